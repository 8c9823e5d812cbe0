// Stand-in for the game's entity registry: the namespace id of each registered entity class, and
// new entities made through a class's (World) constructor.
package net.minecraft.core.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.world.World;

/**
 * register overwrites earlier entries; entryForClass returns null for unregistered classes;
 * createEntityInWorld needs a public (World) constructor, registered or not.
 */
public class EntityDispatcher {
    public static class EntityDispatcherEntry<T> {
        public final Class<T> entityClass;
        public final String namespaceID;

        public EntityDispatcherEntry(Class<T> entityClass, String namespaceID) {
            this.entityClass = entityClass;
            this.namespaceID = namespaceID;
        }
    }

    private static final EntityDispatcher INSTANCE = new EntityDispatcher();
    private final Map<Class<?>, EntityDispatcherEntry<?>> entries = new HashMap<>();

    public static EntityDispatcher getInstance() {
        return INSTANCE;
    }

    public <T extends Entity> void register(Class<T> cls, String namespaceID) {
        this.entries.put(cls, new EntityDispatcherEntry<>(cls, namespaceID));
    }

    public <T extends Entity> T createEntityInWorld(Class<T> cls, World world) throws ReflectiveOperationException {
        return cls.getConstructor(World.class).newInstance(world);
    }

    public EntityDispatcherEntry<?> entryForClass(Class<? extends Entity> cls) {
        return this.entries.get(cls);
    }
}
