/*
 * Offers buttons that open the formula screen for math or physics, or the chemistry screen,
 * marking each intent through DeviceNameIntents. When this screen is launched with a "subject"
 * extra, onResume forwards to the matching formula screen. requestExecuted is saved in instance
 * state, so the forward does not repeat on later resumes or after the activity is recreated.
 */
package free.scientific.calculator.t36.ti36.pro.formulas;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import free.scientific.calculator.t36.ti36.pro.BaseActivity;
import free.scientific.calculator.t36.ti36.pro.R;
import free.scientific.calculator.t36.ti36.pro.chemistry.ChemistryActivity;
import free.scientific.calculator.main.DeviceNameIntents;

public class FormulaMenuActivity extends BaseActivity {

    public String unusedTokenA = "X19fVHNIT0ZSbXFna1Zu";
    public String unusedTokenB = "X19fQmFha1NuaUpWbA==";



    /**
     * Becomes true on the first onResume, whether or not a forward happened, and survives
     * recreation through the "executedRequestAction" key.
     */
    public boolean requestExecuted = false;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formula_menu);
        setupToolbar();

        applyDefaultTheme();

        setTitle("");


        findViewById(R.id.btn_math).setOnClickListener(this::onMathClicked);
        findViewById(R.id.btn_physics).setOnClickListener(this::onPhysicsClicked);
        findViewById(R.id.btn_chemistry).setOnClickListener(this::onChemistryClicked);

        // Restoring the flag stops a recreated activity, for example after rotation, from
        // forwarding again.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("executedRequestAction")) {
                // used to check if the openMath, openPhysics is executed or not
                requestExecuted = savedInstanceState.getBoolean("executedRequestAction");
            }
        }




    }


    /**
     * These are static so that other activities can open the formula screen directly with the
     * subject extra FormulaActivity reads.
     */
    public static void openMathFormulas(FragmentActivity activity) {
        // tạo Intent để mở FormulaActivity với subject = math
        final Intent intent = new Intent(activity, FormulaActivity.class);
        intent.putExtra("subject", "math");
        DeviceNameIntents.markDeviceName(intent);
        activity.startActivity(intent);
    }

    public static void openPhysicsFormulas(Activity activity) {
        // tạo Intent để mở FormulaActivity với subject = physics
        final Intent intent = new Intent(activity, FormulaActivity.class);
        intent.putExtra("subject", "physics");
        DeviceNameIntents.markDeviceName(intent);
        activity.startActivity(intent);
    }




    public void openChemistry() {
        Intent intent = new Intent(this, ChemistryActivity.class);
        DeviceNameIntents.markDeviceName(intent);
        startActivity(intent);
    }


    private void onMathClicked(View view) {
        FormulaMenuActivity.openMathFormulas(this);
    }

    private void onPhysicsClicked(View view) {
        FormulaMenuActivity.openPhysicsFormulas(this);
    }

    private void onChemistryClicked(View v) {
        openChemistry();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume checks the extra; a subject other than "math" or "physics" marks
        // the flag without opening anything.
        if (!requestExecuted) {
            requestExecuted = true;
            final Intent intent = getIntent();
            if (intent != null && intent.hasExtra("subject")) {
                final String subject = getIntent().getStringExtra("subject");
                if ("math".equals(subject)) {
                    openMathFormulas(this);
                } else if ("physics".equals(subject)) {
                    openPhysicsFormulas(this);
                }
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saving the flag pairs with the restore in onCreate.
        super.onSaveInstanceState(outState);
        // used to check if the openMath, openPhysics is executed or not

        outState.putBoolean("executedRequestAction", requestExecuted);
    }
}
