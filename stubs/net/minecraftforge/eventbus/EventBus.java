// Stands in for Forge's event bus: each event goes to the subscribers of its type, in subscription order.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
	private final Map<Consumer<Object>, Class<?>> listeners = new LinkedHashMap<>();

	public void register(Object target) {
		for (Method method : target.getClass().getMethods()) {
			if (method.isAnnotationPresent(SubscribeEvent.class)) {
				listeners.put(event -> {
					try {
						method.invoke(target, event);
					} catch (ReflectiveOperationException e) {
						throw new IllegalStateException(e);
					}
				}, method.getParameterTypes()[0]);
			}
		}
	}

	@SuppressWarnings("unchecked")
	public <T> void addListener(Consumer<T> listener) {
		listeners.put((Consumer<Object>) listener, TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()));
	}

	/**
	 * Runs listeners in subscription order only; Forge's bus also orders by priority and honours
	 * cancellation.
	 */
	public void post(Object event) {
		listeners.forEach((listener, type) -> {
			if (type.isInstance(event)) {
				listener.accept(event);
			}
		});
	}
}
