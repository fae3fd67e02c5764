package app.validation.ui;

import android.view.View;

import de.mrapp.android.validation.AbstractValidateableView;

/**
 * A listener, which allows to validate views, whenever they lose focus.
 */
public class FocusValidationListener
		implements View.OnFocusChangeListener {

	/**
	 * The view this listener belongs to.
	 */
	public final AbstractValidateableView view;

	/**
	 * Creates a new listener, which allows to validate a view, whenever it loses focus.
	 *
	 * @param view
	 *               The view, which should be validated, whenever it loses focus, as an instance
	 *               of the type {@link AbstractValidateableView}
	 */
	public FocusValidationListener(final AbstractValidateableView view) {
		// The parameter shadows this field, so the field must be reached through this.
		this.view = view;
	}

	@Override
	public final void onFocusChange(final View view, final boolean hasFocus) {
		// Only a loss of focus can trigger validate(), and the && means isValidatedOnFocusLost()
		// is not consulted when the view gains focus.
		if (!hasFocus && this.view.isValidatedOnFocusLost()) {
			this.view.validate();
		}
	}

}
