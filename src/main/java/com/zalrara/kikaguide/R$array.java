package com.zalrara.kikaguide;

public final class R$array {}
