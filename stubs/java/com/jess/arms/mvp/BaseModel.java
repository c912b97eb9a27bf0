/* Stand-in for the MVP framework's BaseModel; models get their Retrofit services injected. */
package com.jess.arms.mvp;

public class BaseModel implements IModel {
    @Override
    public void onDestroy() {
    }
}
