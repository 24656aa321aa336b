package app.ui8
