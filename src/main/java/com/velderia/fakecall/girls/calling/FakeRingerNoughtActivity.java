package com.velderia.fakecall.girls.calling;

// The fake incoming call in the Nougat look.
public class FakeRingerNoughtActivity extends FakeRingerActivity {

    @Override
    protected int contentLayout() {
        // Must hold every view id that FakeRingerActivity.onCreate looks up.
        return R.layout.activity_fake_ringer_nought;
    }
}
