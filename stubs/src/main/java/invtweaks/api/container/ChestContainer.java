// Stand-in for the Inventory Tweaks mod's API (not its code): marks a container class that works like a chest for that mod.
package invtweaks.api.container;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Unlike the mod's annotation, this has no rowSize or showButtons settings.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ChestContainer
{
}
