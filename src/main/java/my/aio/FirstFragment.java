package my.aio;

import android.support.v4.app.Fragment;

//The fragment put in content_frame; the tabs' WebViews stay the frame's own content
public class FirstFragment extends Fragment {
}
