package com.telderix.xingyaolaidian;

import java.util.ArrayList;

/** The reasons offered when the user dislikes an express ad; the index of the one picked is reported. */
public class DislikeReasonList extends ArrayList<String> {
}
