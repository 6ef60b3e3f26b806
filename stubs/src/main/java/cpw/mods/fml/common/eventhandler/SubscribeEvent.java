// Stand-in for FML (not its code): marks a method that an event bus calls with the events of its parameter's type.
package cpw.mods.fml.common.eventhandler;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent
{
	EventPriority priority() default EventPriority.NORMAL;

	boolean receiveCanceled() default false;
}
