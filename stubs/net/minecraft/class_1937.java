// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
  public final List<class_1297> entities = new ArrayList<>();

  public void tick() {
    for (class_1297 entity : entities) {
      if (entity.method_5805()) {
        entity.method_5773();
      }
    }
  }

  /**
   * Removed entities still match here; Minecraft's lookup stops returning them.
   */
  public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
    return entities.stream().filter(entity -> {
      class_238 other = entity.method_5829();
      return entity != except && predicate.test(entity)
        && other.field_1323 < box.field_1320 && other.field_1320 > box.field_1323
        && other.field_1322 < box.field_1325 && other.field_1325 > box.field_1322
        && other.field_1321 < box.field_1324 && other.field_1324 > box.field_1321;
    }).toList();
  }
}
