/*
 * Pairs a value of any type with an ItemCode describing it; both fields are public and mutable.
 */
package app.model;

/**
 * 携带信息的对象
 */
public class TaggedValue<T> {

	public T value;
	public ItemCode info;

	public TaggedValue(T value, ItemCode info) {
		this.value = value;
		this.info = info;
	}

	public ItemCode getInfo() {
		return info;
	}

	public T getValue() {
		return value;
	}

}
