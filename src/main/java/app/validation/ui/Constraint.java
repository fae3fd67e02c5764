package app.validation.ui;

/**
 * Defines the interface of a constraint.
 *
 * @param <Type>
 *            The type of the values, which can be validated, as a generic type
 */
public interface Constraint<Type> {
}
