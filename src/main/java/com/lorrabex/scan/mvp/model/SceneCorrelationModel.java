package com.lorrabex.scan.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.lorrabex.scan.mvp.contract.SceneCorrelationContract;

import javax.inject.Inject;

@ActivityScope
public class SceneCorrelationModel extends BaseModel implements SceneCorrelationContract.Model {

    @Inject
    public SceneCorrelationModel() {
    }
}
