/*
 * Dagger module that binds OrderDetailUnassignedContract.View to the object passed to its
 * constructor and OrderDetailUnassignedContract.Model to OrderDetailUnassignedModel.
 */
package com.lorrabex.scan.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.mvp.contract.OrderDetailUnassignedContract;
import com.lorrabex.scan.mvp.model.OrderDetailUnassignedModel;

import dagger.Module;
import dagger.Provides;

@Module
public class OrderDetailUnassignedModule {

    private OrderDetailUnassignedContract.View view;

    /**
     * Dagger cannot create this module by itself, so the caller makes it with the view and gives
     * it to the component builder.
     */
    public OrderDetailUnassignedModule(OrderDetailUnassignedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    OrderDetailUnassignedContract.View provideOrderDetailUnassignedView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    OrderDetailUnassignedContract.Model provideOrderDetailUnassignedModel(OrderDetailUnassignedModel model) {
        return model;
    }
}
