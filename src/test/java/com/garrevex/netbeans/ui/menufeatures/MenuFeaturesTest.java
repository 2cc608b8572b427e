/*
 * Checks the module's NetbeansFeatures entry points against a headless NetBeans config filesystem.
 * Fake actions are registered under the same config paths the host uses. Each feature call is then
 * expected to run the action at its path. A separate check runs the installer named in the built
 * manifest and compares what it prints.
 */
package com.garrevex.netbeans.ui.menufeatures;

import static com.garrevex.netbeans.ui.menufeatures.api.NetbeansFeatures.*;
import static org.junit.Assert.*;

import java.awt.event.ActionEvent;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.Manifest;

import javax.swing.AbstractAction;

import org.junit.Test;
import org.openide.awt.ToolbarPool;
import org.openide.filesystems.FileUtil;
import org.openide.modules.ModuleInstall;

public class MenuFeaturesTest {

    @Test
    public void loadRunsRestoredOfTheManifestsInstaller() throws Exception {
        // Reads the built manifest, so classes must be compiled first; the installer is named as a
        // class file path, so a/b/C.class becomes a.b.C.
        String install = new Manifest(new FileInputStream("target/classes/META-INF/MANIFEST.MF")).getMainAttributes()
                .getValue("OpenIDE-Module-Install").replace(".class", "").replace('/', '.');
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Captures standard output so only the installer's printout is compared; the original
        // stream is put back before asserting.
        System.setOut(new PrintStream(printed));
        ((ModuleInstall) Class.forName(install).getDeclaredConstructor().newInstance()).restored();
        System.setOut(out);
        assertEquals("GarrevexNetbeansFeatureCaller: restored()", printed.toString().trim());
    }

    // Registers at path an action that reads its event, as the host's actions do
    static void register(String path, Runnable run) throws Exception {
        // The instanceCreate attribute makes the ".instance" file resolve to this action object
        // when the path is looked up.
        FileUtil.createData(FileUtil.getConfigRoot(), path + ".instance").setAttribute("instanceCreate", new AbstractAction() {
            public void actionPerformed(ActionEvent ev) {
                // Reading the event makes a call that passes a null event fail.
                ev.getID();
                run.run();
            }
        });
    }

    @Test
    public void eachCallRunsTheActionAtItsPathAndAnUnknownNameNone() throws Exception {
        List<String> paths = List.of("Actions/System/org-netbeans-modules-autoupdate-ui-actions-PluginManagerAction",
                "Actions/View/org-netbeans-core-actions-LogAction", "Actions/System/org-netbeans-core-actions-SystemExit",
                "Actions/Window/org-netbeans-core-windows-actions-CloseWindowAction", "Actions/Mine/Mine");
        List<String> ran = new ArrayList<>();
        for (String path : paths) {
            register(path, () -> ran.add(path));
        }
        openPluginManager();
        showConsole();
        exitSystem();
        closeAllWindows();
        // Directory and name are joined into the path registered above.
        callSystemAction("Actions/Mine/", "Mine");
        // Nothing is registered here, so this call must neither throw nor add to ran.
        callSystemAction("Actions/System/", "org-nothing-registered-Here");
        // Equal lists mean each call ran only its own action, once, in call order.
        assertEquals(paths, ran);
    }

    @Test
    public void toggleFullScreenLeavesTheToolbarsToTheHostAndHideAllToolbarsHidesThem() throws Exception {
        ToolbarPool pool = ToolbarPool.getDefault();
        // The host hides them on entering full screen and shows them on leaving
        register("Actions/Window/org-netbeans-core-windows-actions-ToggleFullScreenAction", () -> pool.setVisible(!pool.isVisible()));
        // Assumes the pool starts visible; if toggleFullScreen changed visibility itself besides
        // running the action, one of these checks would fail.
        toggleFullScreen();
        assertFalse(pool.isVisible());
        toggleFullScreen();
        assertTrue(pool.isVisible());
        hideAllToolbars();
        assertFalse(pool.isVisible());
    }

}
