package app.validation.ui.constraints;

import android.graphics.drawable.Drawable;

import de.mrapp.util.Condition;
import app.validation.ui.Constraint;

/**
 * A constraint, which ensures that a text does not exceed a maximum length.
 */
public class MaxLengthConstraint implements Constraint {

    /**
     * The maximum length of the text.
     */
    public int maxLength;

    /**
     * Creates a new constraint, which ensures that a text does not exceed a maximum length.
     *
     * @param errorMessage
     *            The error message, as an instance of the type {@link CharSequence}. The
     *            message may neither be null, nor empty
     * @param maxLength
     *            The maximum length of the text. It must be at least 1
     */
    public MaxLengthConstraint(final CharSequence errorMessage, final int maxLength) {
        super();
        // The null check must come first, because the length() call below would throw a
        // NullPointerException on null before the emptiness rule could be reported.
        Condition.INSTANCE.ensureNotNull(errorMessage, "The error message may not be null");
        if (errorMessage.length() == 0) {
            throw new IllegalArgumentException("The error message may not be empty");
        }
        this.errorMessage = errorMessage;
        // The lower bound is 1, so a limit of 0 or less, which only the empty text could meet, is
        // not accepted through this constructor.
        Condition.INSTANCE.ensureAtLeast(maxLength, 1, "The maximum length must be at least 1");
        this.maxLength = maxLength;
    }

    public CharSequence errorMessage;

    /**
     * The constructor leaves this null, and it is only set by assigning the public field.
     */
    public Drawable errorIcon;

    /**
     * A limit of 5 passes "hello" (5 <= 5) and fails "hello!" (6). Input that is not a
     * CharSequence throws ClassCastException, and null throws NullPointerException.
     */
    public boolean isValid(final Object input){
        return ((CharSequence) input).length() <= maxLength;
    }
}
