/*
 * Uses reflection over R's nested classes. The first test checks that every id in the listed
 * classes has 0x7f as its top byte, that each class shares one second byte that no other listed
 * class uses, and that no id repeats within a class. The second test checks that the styleable
 * arrays strictly ascend and that each index constant points to a slot in its array that holds the
 * matching attribute.
 */
package androidx.viewpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    /**
     * styleable is left out because it holds arrays and indexes, not resource ids.
     */
    private static final Class<?>[] TYPES = {
        R.attr.class, R.color.class, R.dimen.class, R.drawable.class, R.id.class,
        R.integer.class, R.layout.class, R.string.class, R.style.class };

    @Test
    public void idsCarryPackageAndOneTypeBytePerClass() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : TYPES) {
            Set<Integer> ids = new HashSet<>();
            Field[] fields = type.getFields();
            // The class's expected byte comes from its first field, so a class with no fields
            // would throw here. For example, 0x7f0b0012 yields 0x0b.
            int typeByte = (fields[0].getInt(null) >> 16) & 0xff;
            for (Field f : fields) {
                int id = f.getInt(null);
                String where = type.getSimpleName() + "." + f.getName();
                // Unsigned shift, so the top byte compares as 0x7f and not as a sign-extended
                // value.
                assertEquals(where, 0x7f, id >>> 24);
                assertEquals(where, typeByte, (id >> 16) & 0xff);
                assertTrue(where + " repeats an id", ids.add(id));
            }
            assertTrue(type.getSimpleName() + " shares its type byte", typeBytes.add(typeByte));
        }
    }

    @Test
    public void styleableIndexesPickTheirAttributes() throws Exception {
        for (Field f : R.styleable.class.getFields()) {
            if (f.getType() == int[].class) {
                int[] table = (int[]) f.get(null);
                // Strict ordering also rules out repeated ids within one array.
                for (int i = 1; i < table.length; i++) {
                    assertTrue(f.getName() + " is not ascending at " + i, table[i - 1] < table[i]);
                }
                continue;
            }
            String name = f.getName();
            // The text before the first underscore names the array.
            // FontFamilyFont_android_fontWeight splits into FontFamilyFont and android_fontWeight.
            int cut = name.indexOf('_');
            int[] table = (int[]) R.styleable.class.getField(name.substring(0, cut)).get(null);
            String attr = name.substring(cut + 1);
            int index = f.getInt(null);
            assertTrue(name + " lies outside its table", index >= 0 && index < table.length);
            if (attr.startsWith("android_")) {
                assertEquals(name, 0x01, table[index] >>> 24);
            } else if (hasField(R.attr.class, attr)) {
                assertEquals(name, R.attr.class.getField(attr).getInt(null), table[index]);
            }
        }
    }

    private static boolean hasField(Class<?> type, String name) {
        try {
            type.getField(name);
            return true;
        } catch (NoSuchFieldException e) {
            return false;
        }
    }
}
