/*
 * Shows a form with recipient, subject and message fields. The recipient and the message start
 * with text filled in. Tapping the send view hands the field contents to another app through a
 * chooser, unless the message is empty. onCreate copies two optional string arguments into fields
 * before the view is built.
 */
package app.fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.renvolix.earnfactoresdalys.R;

import toast.ToastMaker;

public class EmailFragment extends Fragment {
   EditText subjectField,toField, messageField;
   TextView sendView;

    private String firstParam;
    private String secondParam;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; without them both parameter fields stay null.
        if (getArguments() != null) {
            firstParam = getArguments().getString("param1");
            secondParam = getArguments().getString("param2");
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_email, container, false);


        subjectField = v.findViewById(R.id.subject);
        toField=v.findViewById(R.id.to);
        messageField = v.findViewById(com.appsflyer.R.id.message);

        sendView = v.findViewById(R.id.send);

        // The prefilled recipient can be edited, and it is trimmed before sending.
        toField.setText("support@mail.example");

        // This starting text is not blank, so it passes the empty-message check if the user sends
        // without editing it.
        messageField.setText(" Write here your Massage");



        sendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reject an empty message

                if(messageField.getText().toString().trim().length() <= 0){
                    // Reached when the message is empty or only whitespace, because the text is
                    // trimmed before its length is checked.
                    ToastMaker.makeToast(getActivity(), "Message is empty", Toast.LENGTH_LONG, false).show();
                } else {

                    // Create the intent
                    String to = toField.getText().toString().trim();
                    // Subject and message are sent untrimmed, unlike the recipient.
                    String subject = subjectField.getText().toString();
                    String message = messageField.getText().toString();

                    Intent email = new Intent(Intent.ACTION_SEND);
                    // EXTRA_EMAIL takes an array of addresses, so the single recipient is wrapped
                    // in a one-element array.
                    email.putExtra(Intent.EXTRA_EMAIL, new String[]{ to});
                    email.putExtra(Intent.EXTRA_SUBJECT, subject);
                    email.putExtra(Intent.EXTRA_TEXT, message);

                    // The MIME type decides which apps can handle the send action and so appear in
                    // the chooser.
                    email.setType("text/plain");

                    // createChooser shows a picker on every send instead of going straight to a
                    // default handler.
                    startActivity(Intent.createChooser(email, "Email service only"));
                }

            }

        });



        return v;
    }

}
