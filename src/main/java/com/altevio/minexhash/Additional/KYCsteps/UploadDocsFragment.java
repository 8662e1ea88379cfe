package com.altevio.minexhash.Additional.KYCsteps;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.altevio.minexhash.R;
import com.altevio.minexhash.databinding.FragmentUploadDocsBinding;

/**
 * KYC step between the Telegram connection and the face video. The user picks the ID type and
 * uploads a photo of each side to Firebase Storage under images/<uid>/. Start KYC opens
 * FaceVerificationActivity only once a type is chosen and both sides are uploaded.
 */
public class UploadDocsFragment extends Fragment {

    FragmentUploadDocsBinding binding;
    AutoCompleteTextView select_id_type;
    MaterialButton btn_upload_front, btn_upload_back;
    ProgressBar progress, progress1;
    TextView tv_frontPart_name, tv_backPart_name;
    private Button btn_start_kyc;
    private boolean front_uploaded = false, back_uploaded = false;

    // Each side has its own picker, so the result knows which side it belongs to.
    private final ActivityResultLauncher<String> pick_front = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> upload_image(uri, true));
    private final ActivityResultLauncher<String> pick_back = registerForActivityResult(
            new ActivityResultContracts.GetContent(), uri -> upload_image(uri, false));

    public UploadDocsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentUploadDocsBinding.inflate(inflater, container, false);
        View v = binding.getRoot();
        get_all_resource(v);
        id_type_list();
        button_work();

        return v;
    }

    private void get_all_resource(View v) {
        select_id_type = v.findViewById(R.id.select_id_type);
        btn_upload_front = v.findViewById(R.id.btn_upload_front);
        btn_upload_back = v.findViewById(R.id.btn_upload_back);
        progress = v.findViewById(R.id.progress);
        progress1 = v.findViewById(R.id.progress1);
        tv_frontPart_name = v.findViewById(R.id.tv_frontPart_name);
        tv_backPart_name = v.findViewById(R.id.tv_backPart_name);
        btn_start_kyc = v.findViewById(R.id.btn_start_kyc);
    }

    private void id_type_list() {
        String[] id_types = {"National ID Card", "Passport", "Driving License"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), R.layout.item_list_for_select, id_types);
        select_id_type.setAdapter(adapter);
    }

    private void button_work() {
        btn_upload_front.setOnClickListener(view -> pick_front.launch("image/*"));
        btn_upload_back.setOnClickListener(view -> pick_back.launch("image/*"));
        btn_start_kyc.setOnClickListener(view -> {
            if (select_id_type.getText().toString().isEmpty()) {
                Toast.makeText(getContext(), "Please select your ID type", Toast.LENGTH_SHORT).show();
            } else if (!front_uploaded || !back_uploaded) {
                Toast.makeText(getContext(), "Please upload both sides of your ID", Toast.LENGTH_SHORT).show();
            } else {
                startActivity(new Intent(getContext(), FaceVerificationActivity.class));
            }
        });
    }

    /**
     * Stores the picked image as images/<uid>/front or images/<uid>/back, so a new pick replaces
     * the earlier one. A cancelled pick (null uri) changes nothing.
     */
    private void upload_image(Uri uri, boolean front) {
        if (uri == null) {
            return;
        }
        ProgressBar progressBar = front ? progress : progress1;
        TextView tv_name = front ? tv_frontPart_name : tv_backPart_name;
        progressBar.setVisibility(View.VISIBLE);

        StorageReference reference = FirebaseStorage.getInstance().getReference()
                .child("images/" + FirebaseAuth.getInstance().getCurrentUser().getUid() + "/" + (front ? "front" : "back"));
        reference.putFile(uri).addOnSuccessListener(taskSnapshot -> {
            progressBar.setVisibility(View.GONE);
            tv_name.setText(uri.getLastPathSegment());
            if (front) {
                front_uploaded = true;
            } else {
                back_uploaded = true;
            }
        }).addOnFailureListener(e -> {
            progressBar.setVisibility(View.GONE);
            Toast.makeText(getContext(), "Upload failed. Please try again.", Toast.LENGTH_SHORT).show();
        });
    }
}
