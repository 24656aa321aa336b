"""aapt 1 knows no <macro> (aapt2's): each @macro/NAME reference in the unpacked AARs' resources
gets the macro's value written in, and the macro definitions go. A declare-styleable that names
one attribute twice keeps the first, and an android: attribute in one loses the format it would
redefine (constraintlayout's android:translationX). A layout naming an id ahead of its
definition (@id/) declares it there (@+id/), as aapt 2 accepts; a fraction dimen is written as an item, as appcompat's are."""
import os, re, sys

root = sys.argv[1]
macro = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>\n')
files = [os.path.join(d, f) for d, _, fs in os.walk(root) for f in fs if f.endswith('.xml') and '/res/' in os.path.join(d, f)]
values = {}
for p in files:
    if '/values' in p:
        for m in macro.finditer(open(p, encoding='utf-8').read()):
            values[m.group(1)] = m.group(2)
ref = re.compile(r'@macro/([A-Za-z0-9_.]+)')
styleable = re.compile(r'(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)', re.S)
def dedupe(m):
    seen, out = set(), []
    for line in m.group(2).split('\n'):
        a = re.search(r'<attr name="([^"]+)"\s*/>', line)
        if a and a.group(1) in seen:
            continue
        if a:
            seen.add(a.group(1))
        out.append(line)
    return m.group(1) + '\n'.join(out) + m.group(3)
for p in files:
    s = open(p, encoding='utf-8').read()
    t = macro.sub('\n', s) if '<macro' in s else s
    t = ref.sub(lambda m: values.get(m.group(1), m.group(0)), t)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', t)
    t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)
    if '/layout' in p:
        t = t.replace('"@id/', '"@+id/')
    if '<declare-styleable' in t:
        t = styleable.sub(dedupe, t)
    if t != s:
        open(p, 'w', encoding='utf-8').write(t)
