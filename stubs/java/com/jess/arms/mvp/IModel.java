/* Stand-in for the MVP framework's IModel. */
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
