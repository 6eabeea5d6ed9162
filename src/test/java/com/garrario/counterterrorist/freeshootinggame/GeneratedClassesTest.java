/*
 * Checks that the generated BuildConfig and R classes agree on the application id, and that R's
 * resource ids keep the package, type and entry bit layout.
 */
package com.garrario.counterterrorist.freeshootinggame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class GeneratedClassesTest {
    @Test
    public void buildIdentity() {
        assertEquals(BuildConfig.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
        assertEquals(R.class.getPackage().getName(), BuildConfig.APPLICATION_ID);
        assertEquals("debug".equals(BuildConfig.BUILD_TYPE), BuildConfig.DEBUG);
    }

    @Test
    public void resourceIdsKeepTheirLayout() throws IllegalAccessException {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> nested : R.class.getDeclaredClasses()) {
            Set<Integer> typesOfClass = new HashSet<>();
            for (Field field : nested.getFields()) {
                int id = field.getInt(null);
                // The top byte is the package id, so 0x7f010000 >>> 24 gives 0x7f.
                assertEquals(field.getName(), 0x7f, id >>> 24);
                // Bits 16 to 23 hold the type id, and each nested class must use exactly one.
                typesOfClass.add((id >> 16) & 0xff);
                assertTrue(field.getName(), ids.add(id));
            }
            assertEquals(nested.getName(), 1, typesOfClass.size());
            assertTrue(nested.getName(), types.addAll(typesOfClass));
        }
        // Each nested class adds one new type byte, so this requires exactly five nested classes.
        assertEquals(5, types.size());
    }
}
