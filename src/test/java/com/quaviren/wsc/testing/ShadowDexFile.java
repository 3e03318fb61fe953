/*
 * A Robolectric shadow of DexFile. Construction and close() do nothing, and loadDex() wraps any
 * path in a DexFile. entries() does not read a dex: it lists the classes found in each folder of
 * ARouter's routes package on the class path.
 */
package com.quaviren.wsc.testing;

import dalvik.system.DexFile;

import java.io.File;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Set;
import java.util.TreeSet;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * ARouter finds its route tables (com.alibaba.android.arouter.routes.*) by opening the app's dex
 * files. Under Robolectric there are none, so this lists those classes from the class path.
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) throws Exception {
        return new DexFile(sourcePathName);
    }

    @Implementation
    protected Enumeration<String> entries() throws Exception {
        // A TreeSet drops a class found in two class-path folders and returns the names sorted.
        Set<String> names = new TreeSet<>();
        Enumeration<URL> dirs = ShadowDexFile.class.getClassLoader().getResources(ROUTES);
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            // A routes package packed in a jar has a jar: URL and is skipped, so only folders on
            // disk are listed.
            if (!"file".equals(url.getProtocol())) continue;
            // list() gives null when the path is not a folder.
            String[] files = new File(url.toURI()).list();
            if (files == null) continue;
            for (String f : files) {
                // Cutting the six characters of .class turns X.class into
                // com.alibaba.android.arouter.routes.X.
                if (f.endsWith(".class")) names.add(ROUTES.replace('/', '.') + "." + f.substring(0, f.length() - 6));
            }
        }
        return Collections.enumeration(names);
    }

    @Implementation
    protected void close() {
    }
}
