package game.ui2;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the ids of the classes that have registered, in the order they loaded.
 */
public final class Static {
   static final List<Integer> registered = new ArrayList<Integer>();

   public static void regClass(int id) {
      registered.add(id);
   }
}
