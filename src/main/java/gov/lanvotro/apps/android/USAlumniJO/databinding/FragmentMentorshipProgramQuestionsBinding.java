/*
 * Gives typed access to the twelve views of one questionnaire page below its LinearLayout root:
 * question and note texts, the answer and other-answer fields with their input layouts, a comment
 * box, an options list, a sector field with its ConstraintLayout, and a save button. inflate
 * builds the layout and hands the root to bind, which finds every view by id. The private
 * constructor is reached only when all twelve are present, so every public field holds a view for
 * the binding's life. Each inflate or bind call returns a new object over its own views.
 */
package gov.lanvotro.apps.android.USAlumniJO.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;

import gov.lanvotro.apps.android.USAlumniJO.R;

/**
 * Views of fragment_mentorship_program_questions.xml: one questionnaire page.
 */
public final class FragmentMentorshipProgramQuestionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText answerEditText;

  @NonNull
  public final TextInputLayout answerTextInputLayout;

  @NonNull
  public final EditText commentBoxEditView;

  @NonNull
  public final EditText editTextSector;

  @NonNull
  public final TextView notesTitleTextView;

  @NonNull
  public final RecyclerView optionsRecyclerView;

  @NonNull
  public final EditText otherEditView;

  @NonNull
  public final TextInputLayout otherTextInputLayout;

  @NonNull
  public final TextView questionNoteTextView;

  @NonNull
  public final TextView questionTextView;

  @NonNull
  public final Button saveButton;

  /**
   * Bound as a ConstraintLayout, so the view with this id must be one, or the assignment in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout viewSector;

  private FragmentMentorshipProgramQuestionsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText answerEditText, @NonNull TextInputLayout answerTextInputLayout,
      @NonNull EditText commentBoxEditView, @NonNull EditText editTextSector,
      @NonNull TextView notesTitleTextView, @NonNull RecyclerView optionsRecyclerView,
      @NonNull EditText otherEditView, @NonNull TextInputLayout otherTextInputLayout,
      @NonNull TextView questionNoteTextView, @NonNull TextView questionTextView,
      @NonNull Button saveButton, @NonNull ConstraintLayout viewSector) {
    this.rootView = rootView;
    this.answerEditText = answerEditText;
    this.answerTextInputLayout = answerTextInputLayout;
    this.commentBoxEditView = commentBoxEditView;
    this.editTextSector = editTextSector;
    this.notesTitleTextView = notesTitleTextView;
    this.optionsRecyclerView = optionsRecyclerView;
    this.otherEditView = otherEditView;
    this.otherTextInputLayout = otherTextInputLayout;
    this.questionNoteTextView = questionNoteTextView;
    this.questionTextView = questionTextView;
    this.saveButton = saveButton;
    this.viewSector = viewSector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentMentorshipProgramQuestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMentorshipProgramQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the inflated root, not the parent, and that
    // root reaches bind. attachToParent then adds it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mentorship_program_questions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMentorshipProgramQuestionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order by field, and id is set before each search, so only the
    // first missing view is named in the exception. Example: a layout without saveButton passes
    // the first ten lookups, breaks at saveButton, and never checks viewSector.
    missingId: {
      id = R.id.answerEditText;
      EditText answerEditText = ViewBindings.findChildViewById(rootView, id);
      if (answerEditText == null) {
        break missingId;
      }

      id = R.id.answerTextInputLayout;
      TextInputLayout answerTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerTextInputLayout == null) {
        break missingId;
      }

      id = R.id.commentBoxEditView;
      EditText commentBoxEditView = ViewBindings.findChildViewById(rootView, id);
      if (commentBoxEditView == null) {
        break missingId;
      }

      id = R.id.editTextSector;
      EditText editTextSector = ViewBindings.findChildViewById(rootView, id);
      if (editTextSector == null) {
        break missingId;
      }

      id = R.id.notesTitleTextView;
      TextView notesTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (notesTitleTextView == null) {
        break missingId;
      }

      id = R.id.optionsRecyclerView;
      RecyclerView optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.otherEditView;
      EditText otherEditView = ViewBindings.findChildViewById(rootView, id);
      if (otherEditView == null) {
        break missingId;
      }

      id = R.id.otherTextInputLayout;
      TextInputLayout otherTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherTextInputLayout == null) {
        break missingId;
      }

      id = R.id.questionNoteTextView;
      TextView questionNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionNoteTextView == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      TextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.viewSector;
      ConstraintLayout viewSector = ViewBindings.findChildViewById(rootView, id);
      if (viewSector == null) {
        break missingId;
      }

      // All twelve views exist at this point; the root cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentMentorshipProgramQuestionsBinding((LinearLayout) rootView, answerEditText,
          answerTextInputLayout, commentBoxEditView, editTextSector, notesTitleTextView,
          optionsRecyclerView, otherEditView, otherTextInputLayout, questionNoteTextView,
          questionTextView, saveButton, viewSector);
    }
    // getResourceName turns the int id into its package:type/name form for the message. The
    // exception is a NullPointerException, not a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
