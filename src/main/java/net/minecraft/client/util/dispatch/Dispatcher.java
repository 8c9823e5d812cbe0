package net.minecraft.client.util.dispatch;

import java.util.HashMap;
import java.util.Map;

/**
 * A table from keys to values that falls back to a default value for a key it does not hold.
 */
public abstract class Dispatcher<K, V>
{
	protected final Map<K, V> dispatches;

	protected Dispatcher()
	{
		this.dispatches = new HashMap<>();
	}

	public boolean hasDispatch(K key)
	{
		return this.dispatches.containsKey(key);
	}

	public void addDispatch(K key, V value)
	{
		this.dispatches.put(key, value);
	}

	protected abstract V getDefault();

	/** The value held for the key, or getDefault() when there is none. */
	public V getDispatch(K key)
	{
		V value = this.dispatches.get(key);
		return value != null ? value : this.getDefault();
	}
}
