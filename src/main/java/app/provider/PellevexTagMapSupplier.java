package app.provider;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.inmobi.media.If;

import app.util.KeyHelper;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class PellevexTagMapSupplier implements Function0 {
    public final int index;
    public PellevexTagMapSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch(this.index){
             case 0:
                 LinkedHashMap map = new LinkedHashMap();
                 KeyHelper.putPair(R.drawable.ic_kb_pellevex_recent, map, "recent", R.drawable.ic_kb_pellevex_trending, "trending");
                 KeyHelper.putPair(R.drawable.ic_kb_pellevex_hello, map, "hello", R.drawable.ic_kb_pellevex_lol, "lol");
                 KeyHelper.putPair(R.drawable.ic_kb_pellevex_love, map, "love", R.drawable.ic_kb_pellevex_happybirthday, "happy birthday");
                 KeyHelper.putPair(R.drawable.ic_kb_pellevex_thankyou, map, "thank you", R.drawable.ic_kb_pellevex_excited, "excited");
                 KeyHelper.putPair(R.drawable.ic_kb_pellevex_yes, map, "yes", R.drawable.ic_kb_pellevex_no, "no");
                 KeyHelper.putPair(R.drawable.ic_kb_pellevex_sorry, map, "sorry", R.drawable.ic_kb_pellevex_happy, "happy");
                 KeyHelper.putPair(R.drawable.ic_kb_pellevex_sad, map, "sad", R.drawable.ic_kb_pellevex_thumbsup, "thumbs up");
                 KeyHelper.putPair(R.drawable.ic_kb_pellevex_scared, map, "scared", R.drawable.ic_kb_pellevex_bye, "bye");
                 KeyHelper.putPair(R.drawable.ic_kb_pellevex_confused, map, "confused", R.drawable.ic_kb_pellevex_angry, "angry");
                 KeyHelper.putPair(R.drawable.ic_kb_pellevex_hungry, map, "hungry", R.drawable.ic_kb_pellevex_kiss, "kiss");
                 KeyHelper.putPair(R.drawable.ic_kb_pellevex_please, map, "please", R.drawable.ic_kb_pellevex_surprised, "surprised");
                 KeyHelper.putPair(R.drawable.ic_kb_pellevex_nervous, map, "nervous", R.drawable.ic_kb_pellevex_embarrassed, "embarrassed");
                 KeyHelper.putPair(R.drawable.ic_kb_pellevex_ok, map, "ok", R.drawable.ic_kb_pellevex_congratulations, "congratulations");
                 KeyHelper.putPair(R.drawable.ic_kb_pellevex_hugs, map, "hugs", R.drawable.ic_kb_pellevex_goodluck, "good luck");
                 KeyHelper.putPair(R.drawable.ic_kb_pellevex_dance, map, "dance", R.drawable.ic_kb_pellevex_clapping, "clapping");
                 KeyHelper.putPair(R.drawable.ic_kb_pellevex_bored, map, "bored", R.drawable.ic_kb_pellevex_wink, "wink");
                 KeyHelper.putPair(R.drawable.ic_kb_pellevex_smile, map, "smile", R.drawable.ic_kb_pellevex_aww, "aww");
                 KeyHelper.putPair(R.drawable.ic_kb_pellevex_highfive, map, "high five", R.drawable.ic_kb_pellevex_goodmorning, "good morning");
                 KeyHelper.putPair(R.drawable.ic_kb_pellevex_yourewelcome, map, "youre welcome", R.drawable.ic_kb_pellevex_goodnight, "good night");
                 return map;
             default:
                 return If.h();
        }
    }}
