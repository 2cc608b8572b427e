/*
 * Static helpers that trigger IDE features by the registration path of their actions in the system
 * filesystem. Five of them pass a folder and an instance name to callSystemAction, which runs
 * every matching Action; hideAllToolbars instead hides the default ToolbarPool directly.
 */
package com.garrevex.netbeans.ui.menufeatures.api;

import java.awt.event.ActionEvent;
import java.util.Collection;

import javax.swing.Action;

import org.openide.awt.ToolbarPool;
import org.openide.util.Lookup;
import org.openide.util.lookup.Lookups;

public class NetbeansFeatures {

    public static void openPluginManager(){
        // The folder must end with a slash, because callSystemAction joins it directly to the
        // instance name to form the lookup id.
        String FOLDER = "Actions/System/";
        String INSTANCE_FILE = "org-netbeans-modules-autoupdate-ui-actions-PluginManagerAction";

        callSystemAction(FOLDER, INSTANCE_FILE);
    }
    
    public static void toggleFullScreen(){
        String FOLDER = "Actions/Window/";
        String INSTANCE_FILE = "org-netbeans-core-windows-actions-ToggleFullScreenAction";

        callSystemAction(FOLDER, INSTANCE_FILE);
    }
    
    public static void showConsole(){
        String FOLDER = "Actions/View/";
        String INSTANCE_FILE = "org-netbeans-core-actions-LogAction";

        callSystemAction(FOLDER, INSTANCE_FILE);
    }
    
    public static void exitSystem(){
        String FOLDER = "Actions/System/";
        String INSTANCE_FILE = "org-netbeans-core-actions-SystemExit";

        callSystemAction(FOLDER, INSTANCE_FILE);
    }
    
    public static void hideAllToolbars(){
        ToolbarPool pool = ToolbarPool.getDefault();
        // Acts on the default pool component itself instead of going through a registered action.
        pool.setVisible(false);
    }
    
     public static void closeAllWindows(){
        String FOLDER = "Actions/Window/";
        String INSTANCE_FILE = "org-netbeans-core-windows-actions-CloseWindowAction";

        callSystemAction(FOLDER, INSTANCE_FILE);
    }
    
    // Looks up the action registered under folder + instanceFile in the system filesystem and invokes it
    public static void callSystemAction(String folder, String instanceFile){
         Lookup pathLookup = Lookups.forPath(folder);
        // The id is folder plus name, e.g. "Actions/Window/" +
        // "org-netbeans-core-windows-actions-CloseWindowAction"; the null instance places no
        // constraint on the object itself.
        Lookup.Template<Action> actionTemplate = new Lookup.Template<>(Action.class, folder + instanceFile, null);
        Lookup.Result<Action> lookupResult = pathLookup.lookup(actionTemplate);
        // If nothing is registered under that id, the collection is empty and the call silently
        // does nothing.
        Collection<? extends Action> foundActions = lookupResult.allInstances();
        for (Action action : foundActions) {
            // Every match runs, in lookup order, with an event of its own.
            action.actionPerformed(new ActionEvent(action, ActionEvent.ACTION_PERFORMED, instanceFile));
        }
    }
    
}
