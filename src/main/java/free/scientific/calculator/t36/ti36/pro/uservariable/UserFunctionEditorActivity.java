/*
 * Edits one Function2 passed in the EXTRA_FUNCTION extra, or builds a new one when no extra is
 * given. onCreate reads the extra and picks the title, then bindViews fills the four inputs and
 * wires the save button. trySave validates the name, parameters and body and parses the body. It
 * then writes the fields into the function, changing the received object in edit mode, and
 * compiles the full signature. On success it returns the function to the caller as RESULT_OK in
 * the same extra. Back with any text entered offers a choice between saving and discarding.
 */
package free.scientific.calculator.t36.ti36.pro.uservariable;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import qualatra.symbolic2.Interpreter;
import qualatra.functions.Function2;

import com.soltavik.common.dialog.AutoClosableDialogHandler;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.t36.ti36.pro.R;

import java.util.ArrayList;
import java.util.List;

//Activity to add user-defined functions
public class UserFunctionEditorActivity extends BaseActivity {
	/**
	 * Null in new-function mode; onCreate sets it before bindViews reads it.
	 */
	public Function2 function;

	public EditText nameInput;
	public EditText paramsInput;
	public EditText bodyInput;
	public EditText descriptionInput;

	public final void bindViews() {

		//Name
		nameInput = findViewById(R.id.input_function_name);
		nameInput.setText(function != null ? function.getName() : "");

		//Params
		paramsInput = findViewById(R.id.input_function_params);
		// Parameters are shown joined by commas without spaces, so [x, y] becomes "x,y", which the
		// split in trySave reads back.
		if (function != null) {
			List<String> params = function.getParams();
			StringBuilder builder = new StringBuilder();
			for (String source : params) {
				if (builder.length() != 0) builder.append(",");
				builder.append(source);
			}
			paramsInput.setText(builder);
		} else {
			paramsInput.setText("");
		}

		//Function content
		bodyInput = findViewById(R.id.input_function_body);
		bodyInput.setText(function != null ? function.getBody() : "");

		//Description
		descriptionInput = findViewById(R.id.input_function_description);
		descriptionInput.setText(function != null ? function.getDescription() : "");


		View btnSave = findViewById(R.id.btn_save);
		btnSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The editor closes only on a successful save; on failure the error is shown on a
				// field or in a dialog and the user stays here.
				if (trySave()) { // update new function or update exist function
					finish();
				}
			}
		});
	}

	public final boolean trySave() {
		String name = nameInput.getText().toString().trim();
		// Must start with a letter and use only ASCII letters and digits: "f2" passes, while "2f"
		// and "my_f" fail.
		if (name.isEmpty() || !name.matches("[A-Za-z][A-Za-z0-9]*")) {
			nameInput.setError("Invalid function name. Only allow English characters and numbers for function name.");
			nameInput.requestFocus();
			return false;
		}
		String paramsSource = paramsInput.getText().toString();
		// Splits on runs of commas and spaces, so "x, y" gives [x, y]. An empty field yields one
		// empty string, which fails the check, so at least one parameter is required. A leading
		// separator such as ", x" yields ["", "x"] and fails as well.
		String[] params = paramsSource.split("[, ]+");
		List<String> paramsList = new ArrayList<>();
		for (String param : params) {
			if (param.isEmpty() || !param.matches("[A-Za-z][A-Za-z0-9]*")) {
				paramsInput.setError("Invalid parameter name. Only allow English characters and numbers for parameter name.");
				paramsInput.requestFocus();
				return false;
			}
			paramsList.add(param.trim());
		}

		String body = bodyInput.getText().toString().trim();
		if (body.isEmpty()) {
			bodyInput.setError(getString(R.string.error_invalid_expression));
			bodyInput.requestFocus();
			return false;
		}
		// Parsing the body alone first puts the parser's message on the body field and returns
		// before function is changed.
		Interpreter interpreter = new Interpreter();
		try {
			interpreter.parse(body);
		} catch (Exception e) {
			e.printStackTrace();
			bodyInput.setError(e.getMessage());
			bodyInput.requestFocus();
			return false;
		}

		String description = descriptionInput.getText().toString();

		// In edit mode the same object passed in the intent is updated in place rather than
		// replaced.
		if (function == null) {
			function = new Function2(name, paramsList, body, description);
		} else {
			function.setName(name);
			function.setParams(paramsList);
			function.setBody(body);
			function.setDescription(description);
		}

		// Compiles the whole signature, with name and parameters in place, rather than the body
		// alone. A failure here shows a general dialog instead of a field error.
		String source = function.toSignature();
		try {
			interpreter.compile(source);
		} catch (Exception e) {
			e.printStackTrace();
			AutoClosableDialogHandler handler = new AutoClosableDialogHandler(this);
			handler.showMessageDialog(getString(R.string.title_error_occurs),
					getString(R.string.error_user_function));
			return false;
		}
		// The result reuses the launching intent, so its other extras, such as device_name, are
		// returned together with the function.
		Intent intent = getIntent();
		intent.putExtra("EXTRA_FUNCTION", function);
		setResult(RESULT_OK, intent);
		return true;
	}

	@Override
	public void onBackPressed() {
		// Exits directly only when all four fields are empty. An existing function fills them, so
		// the dialog appears unless the user has cleared every field.
		if (paramsInput.length() == 0 && descriptionInput.length() == 0
				&& bodyInput.length() == 0 && nameInput.length() == 0) {
			super.onBackPressed();
		} else {

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(R.string.msg_save_change);

			builder.setPositiveButton(R.string.action_save, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The dialog closes before saving; if the save fails, the editor stays open
					// showing the error.
					dialog.cancel();
					if (trySave()) {
						finish();
					}
				}
			});

			builder.setNegativeButton(R.string.discard_exit, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.cancel();
					finish();
				}
			});

			AutoClosableDialogHandler dialogHandler = new AutoClosableDialogHandler(this);
			dialogHandler.createAndShow(builder);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_function_editor);
		setupToolbar();
		applyDefaultTheme();
		// Defaults to the new-function title and switches to the edit title only when a function
		// is passed in.
		int title = R.string.title_new_function;
		Intent intent = getIntent();
		if (intent.hasExtra("EXTRA_FUNCTION")) {
			title = R.string.title_activity_edit_user_function;
			function = (Function2) intent.getSerializableExtra("EXTRA_FUNCTION");
		}
		setTitle(title);
		bindViews();

	}
}
