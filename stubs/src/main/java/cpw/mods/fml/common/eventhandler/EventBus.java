// Stand-in for FML (not its code): calls the @SubscribeEvent methods of registered objects with each posted event.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object[]> subscribers = new ArrayList<Object[]>();

	/** Registers each method of the object that carries @SubscribeEvent and takes one event. */
	public void register(Object target)
	{
		// Registering the same object twice doubles its calls here; FML ignores the second
		// registration.
		for (Method method : target.getClass().getMethods())
		{
			if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1
				&& Event.class.isAssignableFrom(method.getParameterTypes()[0]))
				this.subscribers.add(new Object[] { target, method });
		}
	}

	/** Hands the event to its subscribers, highest priority first; returns whether it ended canceled. */
	public boolean post(Event event)
	{
		for (EventPriority priority : EventPriority.values())
		{
			for (Object[] subscriber : new ArrayList<Object[]>(this.subscribers))
			{
				Method method = (Method) subscriber[1];
				SubscribeEvent info = method.getAnnotation(SubscribeEvent.class);
				if (info.priority() != priority || !method.getParameterTypes()[0].isInstance(event)
					|| event.isCanceled() && !info.receiveCanceled())
					continue;
				try
				{
					method.invoke(subscriber[0], event);
				}
				catch (InvocationTargetException e)
				{
					if (e.getCause() instanceof RuntimeException)
						throw (RuntimeException) e.getCause();
					throw new RuntimeException(e.getCause());
				}
				catch (IllegalAccessException e)
				{
					throw new RuntimeException(e);
				}
			}
		}
		return event.isCanceled();
	}
}
