package app.validation.ui;

import android.text.Editable;
import android.text.TextWatcher;

import de.mrapp.android.validation.EditText;

/**
 * A text watcher, which allows to validate an EditText view, whenever its text has been
 * changed.
 */
public class TextValidationWatcher
		implements TextWatcher {

	/**
	 * The EditText this watcher belongs to.
	 */
	public final EditText editText;

	/**
	 * Creates a new text watcher, which allows to validate an EditText view, whenever its
	 * content has been changed.
	 *
	 * @param editText
	 *            The EditText, which should be validated, whenever its content has been
	 *            changed, as an instance of the type {@link EditText}
	 */
	public TextValidationWatcher(final EditText editText) {
		// The same EditText is checked on every change, whichever Editable the callback receives.
		this.editText = editText;
	}

	@Override
	public final void beforeTextChanged(final CharSequence sequence, final int start,
										final int count, final int after) {
		// Do nothing
	}

	@Override
	public final void onTextChanged(final CharSequence sequence, final int start, final int before,
			final int count) {
		// Do nothing
	}

	@Override
	public final void afterTextChanged(final Editable editable) {
		// validate() runs only when isValidatedOnValueChange() holds, but the update of the
		// "characters left" message below runs after every change either way.
		if (editText.isValidatedOnValueChange()) {
			editText.validate();
		}

		// This runs after validate(), so on a change where isValidatedOnValueChange() holds, the
		// update sees the view after validate() has acted.
		editText.setMaxNumberOfCharacters(editText.getMaxNumberOfCharacters());
	}

}
