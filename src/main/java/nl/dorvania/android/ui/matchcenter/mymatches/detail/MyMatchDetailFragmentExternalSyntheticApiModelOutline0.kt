package nl.dorvania.android.ui.matchcenter.mymatches.detail
