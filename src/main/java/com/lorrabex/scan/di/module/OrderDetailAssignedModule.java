/*
 * Dagger module that supplies OrderDetailAssignedContract's View, taken from the constructor, and
 * its Model, built by Dagger as OrderDetailAssignedModel.
 */
package com.lorrabex.scan.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.mvp.contract.OrderDetailAssignedContract;
import com.lorrabex.scan.mvp.model.OrderDetailAssignedModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderDetailAssignedModule {

    private OrderDetailAssignedContract.View view;

    public OrderDetailAssignedModule(OrderDetailAssignedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderDetailAssignedContract.View provideOrderDetailAssignedView() {
        return this.view;
    }

    /**
     * ActivityScope caches the model per component, so every injection from one component gets the
     * same OrderDetailAssignedModel.
     */
    @ActivityScope
    @Provides
    OrderDetailAssignedContract.Model provideOrderDetailAssignedModel(OrderDetailAssignedModel model) {
        return model;
    }
}
