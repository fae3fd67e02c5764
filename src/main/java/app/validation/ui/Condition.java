package app.validation.ui;

/**
 * Defines the interface of a condition.
 *
 * @param <Type>
 *            The type of the values, the condition refers to, as a generic type
 */
public interface Condition<Type> {
}
