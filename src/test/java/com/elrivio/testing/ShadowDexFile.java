/*
 * Shadows DexFile for Robolectric. The constructor ignores the file name, entries lists class
 * names instead of dex contents, and close does nothing. entries asks the class loader for every
 * class path location of the route package, reads both directories and jar files, and turns each
 * .class path into a dotted class name. Whichever dex path is opened, the same list of route
 * classes comes back.
 */
package com.elrivio.testing;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import dalvik.system.DexFile;

/**
 * Robolectric has no dex files: ARouter finds its generated route classes by listing the app's
 * dex, so this lists the route classes found on the class path instead.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    /**
     * The package path in slash form, which is how class loader resources and jar entries name it.
     */
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        List<String> names = new ArrayList<>();
        // getResources returns every location of the package, one per directory or jar, so routes
        // from several modules are all found.
        Enumeration<URL> places = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
        while (places.hasMoreElements()) {
            URL place = places.nextElement();
            if (place.getProtocol().equals("file")) {
                // listFiles gives null if the path isn't a readable directory, and that is treated
                // as no files. Only direct children are listed, not subfolders.
                File[] files = new File(place.getPath()).listFiles();
                for (File file : files == null ? new File[0] : files) {
                    add(names, ROUTES + "/" + file.getName());
                }
            } else if (place.getProtocol().equals("jar")) {
                JarFile jar = ((JarURLConnection) place.openConnection()).getJarFile();
                // Scans every entry of the whole jar and keeps those under the route package,
                // including nested subpackages, unlike the directory branch above.
                for (JarEntry entry : Collections.list(jar.entries())) {
                    if (entry.getName().startsWith(ROUTES + "/")) {
                        add(names, entry.getName());
                    }
                }
            }
        }
        return Collections.enumeration(names);
    }

    private static void add(List<String> names, String path) {
        if (path.endsWith(".class")) {
            // Non-class entries are dropped. com/alibaba/android/arouter/routes/X.class becomes
            // com.alibaba.android.arouter.routes.X, and nested classes keep their $ names.
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }

    @Implementation
    protected void close() {
    }
}
