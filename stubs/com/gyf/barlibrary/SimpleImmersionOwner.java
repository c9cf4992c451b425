/*
 * Stand-in for com.gyf.barlibrary.SimpleImmersionOwner (ImmersionBar, not served by the registries
 * here): a screen that sets up its own status bar.
 */
package com.gyf.barlibrary;

public interface SimpleImmersionOwner {

    void initImmersionBar();

    boolean immersionBarEnabled();
}
