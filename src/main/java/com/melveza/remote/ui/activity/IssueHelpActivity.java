/*
 * Collects a feedback text and a contact entry. initWidget styles the toolbar, initClick attaches
 * a character counter to the feedback field, and onViewClicked handles back and submit. Submit
 * only checks that the feedback is not empty, shows a toast and clears both fields; this code
 * sends the text nowhere.
 */
package com.melveza.remote.ui.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.melveza.remote.R;
import com.melveza.remote.ad.activity.BaseActivity;

/**
 * <p>Description  : 问题反馈.</p>
 */
public class IssueHelpActivity extends BaseActivity {

  @BindView(R.id.toolBar_onBack)
  ImageView mOnBack;
  @BindView(R.id.toolBar_title)
  TextView mTitle;
  @BindView(R.id.et_input_suggestion)
  EditText mEtInputSuggestion;
  @BindView(R.id.tv_count)
  TextView mTvCount;
  @BindView(R.id.et_input_contact)
  EditText mEtInputContact;
  private Toolbar mToolLayout;

  @Override
  protected int getContentId() {
    return R.layout.activity_issue_help;
  }

  @Override
  protected void initWidget() {
    super.initWidget();
    mOnBack.setImageResource(R.drawable.icon_back_white);
    mTitle.setText("问题反馈");
    mTitle.setTextColor(Color.WHITE);
    mToolLayout = findViewById(R.id.toolBar);
    mToolLayout.setBackgroundResource(R.drawable.bg_choose);
  }

  @Override
  protected void initClick() {
    super.initClick();
    mEtInputSuggestion.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // While the length is at most 150 the counter shows it. Past that a toast appears, the
        // counter keeps its last value and the text is not cut. For example, pasting from 10 to
        // 200 characters leaves "10/150".
        int length = s.toString().length();
        if (length <= 150) {
          mTvCount.setText(length + "/150");
        } else {
          Toast.makeText(IssueHelpActivity.this,"150字以内",Toast.LENGTH_SHORT).show();
        }
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });


  }

  @OnClick({R.id.toolBar_onBack, R.id.btn_commit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.toolBar_onBack:
        finish();
        break;
      case R.id.btn_commit:
        // Only the feedback is required; the contact field may be empty.
        if (TextUtils.isEmpty(mEtInputSuggestion.getText().toString())) {
          Toast.makeText(this, "请输入您的意见或建议", Toast.LENGTH_SHORT).show();
        } else {
          Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
          // Clearing fires onTextChanged with length 0, which resets the counter to "0/150".
          mEtInputSuggestion.getText().clear();
          mEtInputContact.getText().clear();
        }
        break;

    }
  }
}
