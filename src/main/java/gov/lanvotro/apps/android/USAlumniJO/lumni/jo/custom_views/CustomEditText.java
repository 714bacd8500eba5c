/*
 * Compound view that inflates a text-input layout into itself and keeps handles to its input
 * layout and edit field. The three attribute-aware constructors go through initViews, which reads
 * is_password, is_required and hint from XML and then inflates. The context-only constructor
 * inflates but reads no attributes and leaves inputLayout and editText null.
 */
package gov.lanvotro.apps.android.USAlumniJO.lumni.jo.custom_views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import gov.lanvotro.apps.android.USAlumniJO.R;

public class CustomEditText extends LinearLayout {
    private boolean is_password,is_required;
    private String custom_hint;
    private LinearLayout linearLayout;
    TextInputLayout inputLayout;
    TextInputEditText editText;


    public CustomEditText(Context context) {
        super(context);
        // Only inflation happens here, so is_password, is_required and custom_hint keep their
        // defaults of false, false and null.
        linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.custom_edit_text,this);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context,attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context,attrs);
    }

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context,attrs);
    }


    private void initViews(Context context, AttributeSet attrs){
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs,
                R.styleable.CustomEditText,
                0, 0);

        try {
            is_password = typedArray.getBoolean(R.styleable.CustomEditText_is_password, false);
            is_required = typedArray.getBoolean(R.styleable.CustomEditText_is_required, false);
            custom_hint = typedArray.getString(R.styleable.CustomEditText_hint);

       } finally {
            // Recycling in finally releases the TypedArray even if a getter throws; it must not be
            // read after this.
            typedArray.recycle();
        }
        // With this view as root and attached, inflate returns the root itself, so linearLayout
        // refers to this view.
        linearLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.custom_edit_text,this);
        // These lookups only find the children after the inflate above has added them.
        inputLayout  = findViewById(R.id.text_input_layout);
        editText = findViewById(R.id.text_input_edit_text);
    }

}
