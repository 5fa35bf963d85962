/*
 * Reflects over R's string, plurals and dimen classes and checks that each field's id resolves
 * back to a resource with the same entry name and type. It also checks that each value is usable:
 * non-empty text, a non-empty plural for quantity 3, or a positive pixel size.
 */
package com.dorrotra.wiretranslations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void everyFieldOfRResolvesToAResourceOfItsNameAndType() throws IllegalAccessException {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    int count = 0;
    for (Class<?> type : new Class<?>[] {R.string.class, R.plurals.class, R.dimen.class}) {
      for (Field field : type.getFields()) {
        // R's fields are static ints, so getInt takes null as its receiver.
        int id = field.getInt(null);
        assertEquals(field.getName(), res.getResourceEntryName(id));
        assertEquals(field.getName(), type.getSimpleName(), res.getResourceTypeName(id));
        if (type == R.string.class) {
          assertFalse(field.getName(), res.getString(id).isEmpty());
        } else if (type == R.plurals.class) {
          assertFalse(field.getName(), res.getQuantityString(id, 3, 3).isEmpty());
        } else {
          assertTrue(field.getName(), res.getDimensionPixelSize(id) > 0);
        }
        count++;
      }
    }
    // This is the total across the three classes, so adding or removing a resource changes it.
    assertEquals(1066, count);
  }
}
