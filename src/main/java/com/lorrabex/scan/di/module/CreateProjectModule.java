/*
 * Dagger module that puts the CreateProjectContract.View given to its constructor into the graph
 * and binds CreateProjectContract.Model to CreateProjectModel, which Dagger must be able to
 * construct itself.
 */
package com.lorrabex.scan.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.mvp.contract.CreateProjectContract;
import com.lorrabex.scan.mvp.model.CreateProjectModel;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateProjectModule {

    private CreateProjectContract.View view;

    public CreateProjectModule(CreateProjectContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CreateProjectContract.View provideCreateProjectView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CreateProjectContract.Model provideCreateProjectModel(CreateProjectModel model) {
        return model;
    }
}
