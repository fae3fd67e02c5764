package app.validation.ui;

/**
 * Defines the interface, an object, which accepts conditions, must implement.
 *
 * @param <Type>
 *            The type of the values, the conditions refer to, as a generic type
 */
public interface ConditionHolder<Type> {

	/**
	 * Adds a specific condition.
	 *
	 * @param condition
	 *            The condition, which should be added, as an instance of the type {@link Condition}
	 */
	void addCondition(Condition<Type> condition);

	/**
	 * Adds a specific condition together with a constraint.
	 *
	 * @param condition
	 *            The condition, which should be added, as an instance of the type {@link Condition}
	 *
	 * @param initialConstraint
	 *            The constraint, which should be used for the condition, as an instance of
	 *            the type {@link Constraint}
	 */
	void addConditionWithConstraint(Condition<Type> condition, Constraint<Type> initialConstraint);

}
