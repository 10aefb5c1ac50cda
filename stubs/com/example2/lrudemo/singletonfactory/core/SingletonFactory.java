/*
 * Stand-in for a small "singleton factory" library the app calls but that is not in the tree
 * nor served by any registry: it hands back one instance per class, made with the class's
 * no-argument constructor on first request (the main screen keeps its tab fragments this way).
 */
package com.example2.lrudemo.singletonfactory.core;

import java.util.HashMap;
import java.util.Map;

/** One shared instance per class. */
public final class SingletonFactory {

    private static final SingletonFactory INSTANCE = new SingletonFactory();

    private final Map<Class<?>, Object> instances = new HashMap<>();

    private SingletonFactory() {
    }

    public static SingletonFactory getInstance() {
        return INSTANCE;
    }

    /**
     * The instance of the class, made on the first call with its no-argument constructor.
     *
     * @throws IllegalArgumentException if the class cannot be instantiated that way
     */
    public synchronized <T> T get(Class<T> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            try {
                java.lang.reflect.Constructor<T> constructor = type.getDeclaredConstructor();
                constructor.setAccessible(true);
                instance = constructor.newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("cannot create " + type.getName(), e);
            }
            instances.put(type, instance);
        }
        return type.cast(instance);
    }
}
