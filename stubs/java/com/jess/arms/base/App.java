/*
 * Stand-in for the MVP framework's App interface (the framework is not served by a registry):
 * the Application that holds the AppComponent.
 */
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
