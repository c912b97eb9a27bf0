package com.lorrabex.scan.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.lorrabex.scan.mvp.contract.SceneCorrelationContract;
import com.lorrabex.scan.mvp.model.SceneCorrelationModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SceneCorrelationModule {

    private SceneCorrelationContract.View view;

    public SceneCorrelationModule(SceneCorrelationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SceneCorrelationContract.View provideSceneCorrelationView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SceneCorrelationContract.Model provideSceneCorrelationModel(SceneCorrelationModel model) {
        return model;
    }
}
