package com.garrevex.netbeans.ui.menufeatures;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.util.jar.Manifest;

import org.junit.Test;
import org.openide.modules.ModuleInstall;

public class MenuFeaturesTest {

    @Test
    public void loadRunsRestoredOfTheManifestsInstaller() throws Exception {
        String install = new Manifest(new FileInputStream("target/classes/META-INF/MANIFEST.MF")).getMainAttributes()
                .getValue("OpenIDE-Module-Install").replace(".class", "").replace('/', '.');
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        ((ModuleInstall) Class.forName(install).getDeclaredConstructor().newInstance()).restored();
        System.setOut(out);
        assertEquals("GarrevexNetbeansFeatureCaller: restored()", printed.toString().trim());
    }

}
