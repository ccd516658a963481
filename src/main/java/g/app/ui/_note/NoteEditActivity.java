/*
 * Runs the note screen, which adds a new note or edits one passed in under "DATA". Typing in
 * either field marks the note as edited, moves its timestamp to the current time and shows the
 * save button. finish is overridden to ask for confirmation before unsaved text is lost, while
 * successful saves and confirmed discards call the base finish directly to skip that check. Saving
 * deletes an existing note whose title and content were both cleared; otherwise it adds or edits
 * the note through UP.
 */
package g.app.ui._note;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import base.BaseActivity;

import com.pzs.gpjl.R;

import g.app.dr.UP;
import g.app.dr.bean.NoteUploadBean;
import g.app.dr.bean.RecordSellUploadResultBean;
import g.app.dr.database.Note;
import app.ui.common.TwoButtonDialog;
import app.util.GsonCallBack;

import java.util.Calendar;

import loading.LoadingMessages;

import utils.CommonUtils;

public class NoteEditActivity extends BaseActivity implements View.OnClickListener {
    public EditText titleEdit, contentEdit;
    public TextView dateView;
    public boolean isEditing = false;
    public boolean edited = false;
    public NoteUploadBean noteUpload;
    public Calendar date;
    public ImageView saveButton;

    /**
     * The confirm button calls NoteEditActivity.super.finish because calling the overridden finish
     * would just show this dialog again.
     */
    @Override
    public void showDiscardDialog() {
        TwoButtonDialog dialog = new TwoButtonDialog();
        dialog.title = "提示";
        dialog.content = "确定要离开而不保存嘛？";
        dialog.cancelText = "取消";
        dialog.nextText = "确定";
        dialog.setCancelable(true);
        dialog.next = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NoteEditActivity.super.finish();
            }
        };
        dialog.show(getSupportFragmentManager());
    }

    @Override
    public void finish() {
        boolean emptyTitle = CommonUtils.isEmpty(titleEdit.getText());
        boolean emptyContent = CommonUtils.isEmpty(contentEdit.getText());
        // In edit mode any text change asks for confirmation; in add mode only non-empty text
        // does, so an untouched or cleared new note closes silently.
        if (isEditing) {
            if (edited) {
                showDiscardDialog();
            } else {
                super.finish();
            }
        } else {
            if (!emptyTitle || !emptyContent) {
                // 弹出对话框确认弃存
                showDiscardDialog();
            } else {
                super.finish();
            }
        }
    }

    public final void saveNote() {
        noteUpload.title = titleEdit.getText().toString();
        noteUpload.content = contentEdit.getText().toString();
        // The saved timestamp carries seconds, while the screen shows minutes only.
        noteUpload.update_at = CommonUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss");
        boolean emptyTitle = CommonUtils.isEmpty(noteUpload.title);
        boolean emptyContent = CommonUtils.isEmpty(noteUpload.content);
        GsonCallBack<RecordSellUploadResultBean> callBack = new GsonCallBack<RecordSellUploadResultBean>(this) {
            @Override
            public void onStart() {
                super.onStart();
                showLoading(LoadingMessages.defaultMessage(), getSupportFragmentManager());
            }

            @Override
            public void onDoSuccess(RecordSellUploadResultBean recordSellUploadResultBean) {
                dismissLoading();
                setResult(Activity.RESULT_OK);
                // Base finish, so a successful save never triggers the discard prompt.
                NoteEditActivity.super.finish();
            }

            @Override
            public void onFailure(String finalMessage) {
                super.onFailure(finalMessage);
            }
        };
        // Deletion requires both fields empty and an existing id; a new note with both fields
        // empty still goes to note_add.
        if (emptyTitle && emptyContent && !CommonUtils.isEmpty(noteUpload.id)) {
            UP.getInstance().note_delete(noteUpload.id, callBack);
        } else {
            if(CommonUtils.isEmpty(noteUpload.title)){
                // A missing title is taken from the first 10 characters of content, e.g. "Buy feed
                // today please" gives "Buy feed t"; shorter content is used whole.
                noteUpload.title=noteUpload.content.substring(0,
                        Math.min(10, noteUpload.content.length()));
            }
            if (isEditing) {
                UP.getInstance().note_edit(noteUpload, callBack);
            } else {
                UP.getInstance().note_add(noteUpload, callBack);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_top_back) {
            finish();
        } else if (id == R.id.bt_next) {
            // The bottom button and the toolbar save icon trigger the same save.
            saveNote();
        } else if (id == R.id.iv_top_next) {
            saveNote();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A passed Note switches the screen to edit mode and copies its fields into the upload
        // bean.
        Note note = (Note) getIntent().getSerializableExtra("DATA");
        if (note != null) {
            noteUpload = new NoteUploadBean();
            noteUpload.id = note.id();
            noteUpload.title = note.title();
            noteUpload.content = note.content();
            date = Calendar.getInstance();
            // The note's own update time seeds the date, formatted to minutes for display.
            date.setTimeInMillis(note.update_at().getTime());
            noteUpload.update_at = CommonUtils.formatDate(date, "yyyy-MM-dd HH:mm");
            noteUpload.remark = note.remark();

            isEditing = true;
        }
        // Add mode starts with an empty bean and the current time.
        if (noteUpload == null) {
            noteUpload = new NoteUploadBean();
        }
        if (date == null) {
            date = Calendar.getInstance();
        }
        setContentView(R.layout.activity_note_edit);
        initViews();
        // Fields are filled before the text watchers are attached below, so loading a note does
        // not set edited or reset its date.
        if (isEditing) {
            fillFieldsFromNote();
        } else {
            dateView.setText(CommonUtils.formatDate(date, "yyyy-MM-dd HH:mm"));
        }
        saveButton = findViewById(R.id.iv_top_next);
        saveButton.setImageResource(R.mipmap.g_ic_top_save_white);
        // Hidden until the first text change reveals it.
        saveButton.setVisibility(View.GONE);
        saveButton.setOnClickListener(this);
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                edited = true;
                // Each change moves the date to now, so the saved update_at is the time of the
                // last edit.
                date = Calendar.getInstance();
                dateView.setText(CommonUtils.formatDate(date, "yyyy-MM-dd HH:mm"));
                saveButton.setVisibility(View.VISIBLE);
            }
        });
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                edited = true;
                date = Calendar.getInstance();
                dateView.setText(CommonUtils.formatDate(date, "yyyy-MM-dd HH:mm"));
                saveButton.setVisibility(View.VISIBLE);
            }
        });
    }

    public final void fillFieldsFromNote() {
        titleEdit.setText(noteUpload.title);
        contentEdit.setText(noteUpload.content);
        dateView.setText(noteUpload.update_at);
    }

    public final void initViews() {
        TextView title = findViewById(R.id.tv_top_title);
        // Relies on isEditing having been set in onCreate before this is called.
        title.setText(isEditing ? "备忘录编辑" : "备忘录添加");
        findViewById(R.id.iv_top_back).setOnClickListener(this);

        titleEdit = findViewById(R.id.et_title);
        contentEdit = findViewById(R.id.et_content);
        dateView = findViewById(R.id.tv_date);

    }
}
