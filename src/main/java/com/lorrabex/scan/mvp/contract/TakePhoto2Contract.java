package com.lorrabex.scan.mvp.contract;

import com.google.gson.JsonObject;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * The 360° camera's answers, for both capture screens; the model adds nothing beyond IModel.
 */
public interface TakePhoto2Contract {

    interface View extends IView {

        /** The camera's state: batteryLevel (0 to 1), remainingSpace and totalSpace (bytes). */
        void getStateRet(JsonObject state);

        /** A command the camera has done, with its results (null when it has none). */
        void executeRet(String command, JsonObject results);
    }

    interface Model extends IModel {
    }
}
