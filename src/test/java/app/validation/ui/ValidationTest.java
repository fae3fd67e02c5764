/*
 * Checks MaxLengthConstraint's limit and its argument checks, then the two listeners that rerun an
 * EditText's validators. TextValidationWatcher must validate only when the view validates on value
 * change, and FocusValidationListener only when focus is lost. Each listener test starts from a
 * view whose text already breaks its limit but carries no error yet, so an error appears only if
 * the listener validated.
 */
package app.validation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.validation.ui.constraints.MaxLengthConstraint;

import de.mrapp.android.validation.EditText;
import de.mrapp.android.validation.Validators;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Robolectric supplies the application context that the EditText needs.
 */
@RunWith(RobolectricTestRunner.class)
public class ValidationTest {

    @Test
    public void maxLengthConstraintAcceptsTextsUpToTheLimit() {
        // The limit is inclusive: "hello" has 5 characters and passes, while "hello!" has 6 and
        // fails.
        MaxLengthConstraint constraint = new MaxLengthConstraint("Too long", 5);

        assertTrue(constraint.isValid("hello"));
        assertFalse(constraint.isValid("hello!"));
    }

    @Test
    public void maxLengthConstraintRefusesABadMessageOrLimit() {
        // The exact messages are asserted in the order null message, empty message, limit 0, so
        // rewording them breaks this test.
        assertEquals("The error message may not be null",
                assertThrows(IllegalArgumentException.class, () -> new MaxLengthConstraint(null, 5)).getMessage());
        assertEquals("The error message may not be empty",
                assertThrows(IllegalArgumentException.class, () -> new MaxLengthConstraint("", 5)).getMessage());
        assertEquals("The maximum length must be at least 1",
                assertThrows(IllegalArgumentException.class, () -> new MaxLengthConstraint("Too long", 0)).getMessage());
    }

    /** An EditText whose text is already past a limit that was set afterwards, so it has not been validated. */
    private static EditText tooLong() {
        EditText editText = new EditText(RuntimeEnvironment.getApplication());
        editText.setText("hello!");
        editText.addValidator(Validators.maxLength("Too long", 5));
        return editText;
    }

    @Test
    public void textWatcherValidatesOnlyWhenTheViewValidatesOnValueChange() {
        EditText validated = tooLong();
        validated.validateOnValueChange(true);
        // The Editable passed is null, so the watcher has to validate the view it was built with,
        // not read its argument.
        new TextValidationWatcher(validated).afterTextChanged(null);
        assertEquals("Too long", validated.getError().toString());

        EditText notValidated = tooLong();
        notValidated.validateOnValueChange(false);
        new TextValidationWatcher(notValidated).afterTextChanged(null);
        assertNull(notValidated.getError());
    }

    @Test
    public void focusListenerValidatesOnlyWhenFocusIsLost() {
        EditText editText = tooLong();
        editText.validateOnFocusLost(true);
        FocusValidationListener listener = new FocusValidationListener(editText);

        // Gaining focus must leave the error null; only the later focus loss may set "Too long".
        listener.onFocusChange(editText, true);
        assertNull(editText.getError());

        listener.onFocusChange(editText, false);
        assertEquals("Too long", editText.getError().toString());
    }
}
