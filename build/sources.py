#!/usr/bin/env python3
"""Lays out the sources that the build compiles: every .kt and .java under src/main/java that
left-out.txt does not name, hard-linked into target/src (the first commit's files stay where they
are). left-out.txt lists paths under src/main/java, one a line; a path ending in / names a folder."""
import os, shutil

root, out = 'src/main/java', 'target/src'
names = [l.split('#')[0].strip() for l in open('build/left-out.txt')]
files = {n for n in names if n and not n.endswith('/')}
folders = tuple(n for n in names if n.endswith('/'))
shutil.rmtree(out, ignore_errors=True)
for d, _, ns in os.walk(root):
    for n in ns:
        rel = os.path.relpath(os.path.join(d, n), root)
        if n.endswith(('.kt', '.java')) and rel not in files and not rel.startswith(folders):
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            os.link(os.path.join(root, rel), os.path.join(out, rel))
