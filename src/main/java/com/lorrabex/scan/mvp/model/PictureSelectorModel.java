/*
 * Empty model for the picture selector screen, one per activity scope, built through its @Inject
 * constructor; nothing beyond BaseModel.
 */
package com.lorrabex.scan.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BaseModel;
import com.lorrabex.scan.mvp.contract.PictureSelectorContract;

import javax.inject.Inject;

@ActivityScope
public class PictureSelectorModel extends BaseModel implements PictureSelectorContract.Model {

    @Inject
    public PictureSelectorModel() {
    }
}
