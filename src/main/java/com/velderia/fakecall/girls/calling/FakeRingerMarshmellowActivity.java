package com.velderia.fakecall.girls.calling;

// The fake incoming call in the Marshmallow look.
public class FakeRingerMarshmellowActivity extends FakeRingerActivity {

    @Override
    protected int contentLayout() {
        // Must hold every view id that FakeRingerActivity.onCreate looks up.
        return R.layout.activity_fake_ringer_marshmellow;
    }
}
