/*
 * Dagger module supplying ProjectInfoContract's View from its constructor and ProjectInfoModel as
 * its Model; through ProjectInfoComponent both are available to ProjectEditTagsActivity and
 * SceneCorrelationActivity.
 */
package com.lorrabex.scan.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.mvp.contract.ProjectInfoContract;
import com.lorrabex.scan.mvp.model.ProjectInfoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ProjectInfoModule {

    private ProjectInfoContract.View view;

    public ProjectInfoModule(ProjectInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProjectInfoContract.View provideProjectInfoView() {
        return this.view;
    }

    /**
     * Scoped, so one component hands out a single ProjectInfoModel.
     */
    @ActivityScope
    @Provides
    ProjectInfoContract.Model provideProjectInfoModel(ProjectInfoModel model) {
        return model;
    }
}
