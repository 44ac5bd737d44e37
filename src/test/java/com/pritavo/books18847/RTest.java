/*
 * Reflects over R's nested classes, requiring every field to have top byte 0x7f, one type byte
 * (bits 16–23) per class that no other class uses, and a unique value.
 */
package com.pritavo.books18847;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreAppRangeTypedAndUnique() throws Exception {
        Set<Integer> seen = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            int type = -1;
            for (Field f : c.getDeclaredFields()) {
                // getInt(null) reads a static field; a non-int field throws and fails the test.
                int v = f.getInt(null);
                String n = c.getSimpleName() + "." + f.getName();
                assertEquals(n, 0x7f, v >>> 24);
                // The first field sets the class's type byte.
                if (type < 0) {
                    type = (v >> 16) & 0xff;
                    assertTrue(n, types.add(type));
                }
                assertEquals(n, type, (v >> 16) & 0xff);
                assertTrue(n, seen.add(v));
            }
        }
        // Classes without fields add no type.
        assertEquals(8, types.size());
        assertEquals(0x7f0b001c, R.layout.activity_main);
    }
}
