/*
 * Prints a line to standard output when the NetBeans platform restores this module.
 */
package com.garrevex.netbeans.ui.menufeatures;

import org.openide.modules.ModuleInstall;

public class Installer extends ModuleInstall {

    @Override
    public void restored() {
        System.out.println("GarrevexNetbeansFeatureCaller: restored()");
    }

}
