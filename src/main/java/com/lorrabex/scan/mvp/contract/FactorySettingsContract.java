/*
 * Pairs an empty Model with a View for the MVP framework; the View receives a serial number with a
 * MAC address in one call, and a PhotographicEquipmentBean after a save or after a fetch.
 */
package com.lorrabex.scan.mvp.contract;

import com.lorrabex.scan.retrofit.response.PhotographicEquipmentBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface FactorySettingsContract {

    public interface View extends IView {

        /**
         * Both strings arrive together in one call, the serial number first.
         */
        void getThetaInfoAndSetAccessPointRet(String serialNumber, String macAddress);

        void saveMyPhotographicEquipmentRet(PhotographicEquipmentBean photographicEquipmentBean);

        void getMyPhotographicEquipmentRet(PhotographicEquipmentBean photographicEquipmentBean);

    }
    
    public interface Model extends IModel {
    
    }
}
